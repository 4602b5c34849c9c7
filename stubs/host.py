# Stand-in for the real interval-data host, which can't be had here.
import secrets
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

TOKEN = secrets.token_hex(16)


class Host(BaseHTTPRequestHandler):
    def answer(self, status, body=b""):
        self.send_response(status)
        self.send_header("Content-Type", "text/html")
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer(200, b'<form method="post"><input name="name"></form>')

    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"])).decode()
        if self.path == "/authorize":
            return self.answer(200, TOKEN.encode())
        if self.path == "/intervaldata" and self.headers["Authorization"] != "Bearer " + TOKEN:
            return self.answer(401)
        print(self.path, body, flush=True)
        self.answer(200)


ThreadingHTTPServer(("localhost", 8080), Host).serve_forever()
